// Stands in for a type of the servlet-style request library (minified ra.a_2), named by ra.p_2 only.
package ra;

public interface a_2 {
}
