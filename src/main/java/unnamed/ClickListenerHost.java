/*
 * Anything that accepts a ClickTagHolder as its click listener through a single setter.
 */
package unnamed;

public interface ClickListenerHost {
    public abstract void setOnClickListener(ClickTagHolder listener);
}
