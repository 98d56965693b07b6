package checks;

/** The client config's check object; the config always carries one. */
public class Checks {
}
