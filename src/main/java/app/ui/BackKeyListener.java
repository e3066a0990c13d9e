/*
 * Key listener that sends the hosting activity's task to the background when Back is released,
 * consuming that event; key-downs and other keys return false and pass on.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final BaseFragment fragment;

    public BackKeyListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            this.fragment.requireActivity().moveTaskToBack(true);
            return true;
        }
        return false;
    }
}
