package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.FeedbackActivity;

/**
 * Buttons of the "Do you like this app?" dialog. which selects the action: 0 (YES) opens the
 * app's store page, 1 (NO) stops asking and opens the feedback screen.
 */
public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int which;

    public RateDialogListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        switch (this.which) {
            case 0:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
                break;
            case 1:
                this.activity.getSharedPreferences(this.activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                        .edit().putBoolean("com.utilities.mortgagecalculator.like_app", false).commit();
                this.activity.startActivity(new Intent(this.activity, FeedbackActivity.class));
                break;
        }
    }
}
