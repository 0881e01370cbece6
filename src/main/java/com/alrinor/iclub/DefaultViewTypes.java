/*
 * Answers the adapter's view-type and enablement queries from its owner's dualLayout flag: two
 * view types and not all items enabled when it is set, otherwise one type with all enabled.
 */
package com.alrinor.iclub;

/**
 * The default {@link Dimensioned} definition of a {@link SectionAdapter}
 * 
 */
final class DefaultViewTypes implements Dimensioned {

	public final boolean isEnabled() {
		if (owner.dualLayout) {
		}
		
		return true;
	}

	private SectionAdapter owner;

    public final int getViewTypeCount() {
		return (owner.dualLayout) ? 2 : 1;
	}

	public final boolean areAllItemsEnabled() {
		return !owner.dualLayout;
	}
	
	DefaultViewTypes(SectionAdapter owner) {
		this.owner = owner;
	}
}
