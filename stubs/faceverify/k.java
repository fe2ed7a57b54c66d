// Stand-in for a face-verification SDK scan-hook type, under the name the code implements.
package faceverify;

public interface k {
}
