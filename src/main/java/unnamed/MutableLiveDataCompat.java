/*
 * MutableLiveData that can be created empty or with an initial value; postValue only defers to the
 * parent.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class MutableLiveDataCompat<T> extends MutableLiveData<T> {

  public MutableLiveDataCompat() {
    super();
  }

  public MutableLiveDataCompat(T value) {
    super(value);
  }

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }
}
