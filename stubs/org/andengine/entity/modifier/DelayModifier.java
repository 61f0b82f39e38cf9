// Stand-in for AndEngine: does nothing for its duration, telling its listener at start and end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends BaseEntityModifier {

	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, 0, 0, null, pListener);
	}

	@Override
	protected void apply(final IEntity pItem, final float pValue) {
	}
}
