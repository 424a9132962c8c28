/*
 * Implements TextWatcher with callbacks that act on nothing, so attaching it leaves the field's
 * text and the view unchanged.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher

class HospitalTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length > 0) {
        } else {
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
