package androidx.core.util;

import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayout$LengthCounter;

/**
 * Shared lambda class: as a predicate it matches only null, and it also serves as a text length
 * counter.
 */
public final class Predicate$$ExternalSyntheticLambda1 implements Interpolator, Predicate, TextInputLayout$LengthCounter {
  @Override
  public final int countLength(Editable editable) {
    // Length counting is delegated to the text input layout's own counter.
    return TextInputLayout.$r8$lambda$ae_b_REtQE9J8sctylgQBMSu39c(editable);
  }
  
  @Override
  public final boolean test(Object object) {
    return Predicate._lambda$isEqual$3(object);
  }
}
