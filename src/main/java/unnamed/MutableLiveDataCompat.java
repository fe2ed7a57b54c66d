package unnamed;

import androidx.lifecycle.MutableLiveData;

public class MutableLiveDataCompat extends MutableLiveData {

  public MutableLiveDataCompat() {
    super();
  }

  public MutableLiveDataCompat(Object value) {
    super(value);
  }

  @Override
  public void postValue(Object value) {
    // Delegates straight to the base postValue with no extra logic.
    super.postValue(value);
  }
}
