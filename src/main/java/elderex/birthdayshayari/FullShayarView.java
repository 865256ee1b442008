/*
 * Shows the full text of one shayari, read from ElderexList's shared rows at the position
 * SelectionState holds, so the list must have loaded its rows and recorded a tap before this
 * screen opens.
 */
package elderex.birthdayshayari;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class FullShayarView extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_shayar_view);

        // The row tapped in ElderexList, by its position in the rows that list loaded.
        TextView textView = findViewById(R.id.tv_fullshayari);
        textView.setText(ElderexList.shayaris.get(SelectionState.selectedPosition).getText());
    }
}
