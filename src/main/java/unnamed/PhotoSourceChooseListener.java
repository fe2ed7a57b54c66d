package unnamed;

/** Told which option of the photo-source sheet was picked: 0 cancel, 1 take photo, 2 album. */
public interface PhotoSourceChooseListener {
    void onSourceChosen(int which);
}
