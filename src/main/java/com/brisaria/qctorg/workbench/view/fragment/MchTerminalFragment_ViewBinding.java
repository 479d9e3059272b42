/*
 * Connects MchTerminalFragment to its inflated layout. It assigns the list view field and sends
 * clicks on the add button to mchterminalBtn through a debouncing listener, and unbind undoes
 * both.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MchTerminalFragment_ViewBinding implements Unbinder
{
  private MchTerminalFragment target;

  private View view2131297276;

  public MchTerminalFragment_ViewBinding(final MchTerminalFragment target, View source) {
    this.target = target;

    View view;
    target.mchterminalLv = Utils.findRequiredViewAsType(source, R.id.mchterminal_lv, "field 'mchterminalLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.mchterminal_btn, "method 'mchterminalBtn'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchterminalBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MchTerminalFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchterminalLv = null;

    // Removing the listener drops the button's reference to the fragment.
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
  }
}
