// Stands in for a minified library interface (v4.a_2) with no members ProgressBinding uses.
package v4;

public interface a_2 {
}
