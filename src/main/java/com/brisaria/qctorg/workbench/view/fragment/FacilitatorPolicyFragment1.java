/*
 * Declares an empty fragment that adds nothing to BaseFragment.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import com.brisaria.qctorg.common.base.BaseFragment;

public class FacilitatorPolicyFragment1 extends BaseFragment {
}
