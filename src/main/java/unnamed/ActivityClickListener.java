/*
 * Turns a click on a view into a call to one of three static handlers on
 * BaseAIContactSelectorActivity, passing along the stored activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity;

public final class ActivityClickListener implements View.OnClickListener {

  public final byte kind;

  public final BaseAIContactSelectorActivity activity;

  public ActivityClickListener(BaseAIContactSelectorActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 goes to K and kind 1 goes to J; every other value, not only 2, goes to H.
    switch (this.kind) {
      case 0 -> BaseAIContactSelectorActivity.K(this.activity, view);
      case 1 -> BaseAIContactSelectorActivity.J(this.activity, view);
      default -> BaseAIContactSelectorActivity.H(this.activity, view);
    }
  }
}
