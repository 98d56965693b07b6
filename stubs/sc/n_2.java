// Stands in for the checked exception of the servlet-style request library (minified sc.n_2).
package sc;

public class n_2 extends Exception {
}
