// Stand-in for Android-PickerView's OnItemSelectedListener (the library is not served): called by
// WheelView with the index of the item that the wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
