/*
 * Click handler for a clear button: every click empties the EditText given at construction, since
 * each action code, unknown ones included, sets its text to an empty string.
 */
package app.auth;

import android.view.View;
import android.widget.EditText;

public final class EditTextListener implements View.OnClickListener {
   public final int action;
   public final EditText editText;

   public EditTextListener(EditText editText, int action) {
      this.action = action;
      this.editText = editText;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         case 0:
            editText.setText("");
            break;
         default:
            editText.setText("");
      }
   }
}
