// Stands in for a servlet-style request (minified ra.p_2) of an embedded HTTP server library.
package ra;

import java.io.InterruptedIOException;

public interface p_2 {
    a_2 A();

    h_2 a(String name);

    void b(String name, Object value);

    String c();

    String d();

    String f();

    boolean g();

    Object getAttribute(String name);

    xc.k_2 getInputStream() throws InterruptedIOException, sc.n_2;

    String getParameter(String name);

    k_2 getServletContext();

    boolean i();

    a_2 m();

    String q();

    String v();
}
