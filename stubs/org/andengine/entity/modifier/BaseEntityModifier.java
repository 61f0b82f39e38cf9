// Stand-in for AndEngine: a modifier that takes one value from pFrom to pTo over its duration and
// hands each step to apply().
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseEntityModifier implements IEntityModifier, Cloneable {

	private final float mDuration;
	private final float mFrom;
	private final float mTo;
	private final IEaseFunction mEaseFunction;
	/**
	 * Only the one listener given at construction is told, whereas AndEngine modifiers can take
	 * more listeners through addModifierListener.
	 */
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected BaseEntityModifier(final float pDuration, final float pFrom, final float pTo,
			final IEaseFunction pEaseFunction, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mFrom = pFrom;
		this.mTo = pTo;
		this.mEaseFunction = pEaseFunction;
		this.mListener = pListener;
	}

	protected abstract void apply(IEntity pItem, float pValue);

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pItem);
			}
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		final float percentage = this.mDuration <= 0 ? 1
				: this.mEaseFunction == null ? this.mSecondsElapsed / this.mDuration
						: this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		this.apply(pItem, this.mFrom + (this.mTo - this.mFrom) * percentage);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			if (this.mListener != null) {
				this.mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	@Override
	public IEntityModifier deepCopy() {
		try {
			final BaseEntityModifier copy = (BaseEntityModifier) this.clone();
			copy.reset();
			return copy;
		} catch (final CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
