// Stands in for the input stream type of the servlet-style request library (minified xc.k_2).
package xc;

public interface k_2 {
}
