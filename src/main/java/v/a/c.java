package v.a;

import androidx.activity.OnBackPressedDispatcher;

import v.o.h_2;

/**
 * Implementers must supply an OnBackPressedDispatcher as well as meeting h_2.
 */
public interface c extends h_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
