// Stand-in for a face-verification SDK result-relay type, under the name the code implements.
package faceverify;

public interface j {
}
