// Stand-in for AndEngine: a scene-tree node with position, looks, children, update handlers and
// modifiers. Nothing is drawn; updates really run. Lists are walked over copies, so the game may
// attach, detach, register and unregister from inside the callbacks that the walk calls.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {

	private static final Comparator<IEntity> Z_INDEX_ORDER = new Comparator<IEntity>() {
		@Override
		public int compare(final IEntity pA, final IEntity pB) {
			return Integer.compare(pA.getZIndex(), pB.getZIndex());
		}
	};

	protected float mX;
	protected float mY;
	private boolean mVisible = true;
	private int mZIndex;
	private float mRotation;
	private float mScale = 1;
	private Color mColor = Color.WHITE;
	private IEntity mParent;

	private final List<IEntity> mChildren = new ArrayList<IEntity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	/**
	 * Only the parents' positions are added, so rotation and scale are ignored, unlike AndEngine,
	 * which converts through the full scene transformation.
	 */
	@Override
	public float getSceneX() {
		return this.mParent == null ? this.mX : this.mParent.getSceneX() + this.mX;
	}

	@Override
	public float getSceneY() {
		return this.mParent == null ? this.mY : this.mParent.getSceneY() + this.mY;
	}

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	@Override
	public int getZIndex() {
		return this.mZIndex;
	}

	@Override
	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public void setColor(final Color pColor) {
		this.mColor = pColor;
	}

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pParent) {
		this.mParent = pParent;
	}

	public List<IEntity> getChildren() {
		return Collections.unmodifiableList(this.mChildren);
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("the entity already has a parent");
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		return true;
	}

	@Override
	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	public void sortChildren() {
		Collections.sort(this.mChildren, Z_INDEX_ORDER);
	}

	/**
	 * The argument is ignored and the sort always happens at once, whereas AndEngine defers it to
	 * the next frame when the argument is false.
	 */
	public void sortChildren(final boolean pImmediate) {
		this.sortChildren();
	}

	@Override
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	/** One frame: update handlers, then modifiers (a finished one leaves), then the children. */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			if (this.mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		this.onManagedUpdate(pSecondsElapsed);
		for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Per-frame work of the entity itself, such as a sprite's animation. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
	}

	/**
	 * Empty in this stub, unlike AndEngine, where reset restores the entity's defaults and resets
	 * its modifiers and children.
	 */
	@Override
	public void reset() {
	}
}
