/*
 * Holds a screen whose Exit button ends the app.
 */
package elderex.birthdayshayari;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MoreAdd extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_add);

        // Back on Start only opens this screen, so Exit is the way out of the app.
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this screen and every activity beneath it in the task with
                // the same affinity, such as Start, instead of returning to Start.
                finishAffinity();
            }
        });
    }
}
