import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Runs each vectorlib builtin through the runtime stand-in, with the example's term and run, as a
 * host calls it.
 */
class vectorlib_test extends vectorlib_example {
/**
 * The cosine and sine of pi/4, the components of quarter-turn quaternions.
 */
static final double H = Math.sqrt(0.5);

DLP dlp = new DLP();

/**
 * Checks that result is name(expected...) of floats, within the precision that inputs are read in.
 */
static void assert_term(String name, Word result, double... expected) {
  // equal compares only the name and the arity against a pattern with empty arguments. A result
  // with the wrong name or length therefore fails here, before any argument is read.
  assertTrue(result.equal(Word.new_fun(Word.new_sym(name), expected.length)), result.toString());
  for(int i = 0; i < expected.length; i++) {
    // The cast needs float arguments; an integer argument throws ClassCastException here instead
    // of failing the assertion.
    assertEquals(expected[i], ((FltTerm)Word.fun_argi(result, i)).value, 1e-6, result.toString());
  }
}

@Test
void vector_dot_product() {
  // Compared as text: 1*4 + 2*5 + 3*6 = 32, and a float term prints as 32.0, whereas an integer
  // term would print as 32.
  assertEquals("32.0", run(dlp, "vector_dot_product", term("vector", 1, 2, 3), term("vector", 4, 5, 6)).toString());
}

@Test
void vector_cross_product() {
  // x cross y = z.
  assert_term("vector", run(dlp, "vector_cross_product", term("vector", 1, 0, 0), term("vector", 0, 1, 0)), 0, 0, 1);
}

@Test
void unit_quaternion() {
  assert_term("quaternion", run(dlp, "unit_quaternion", term("quaternion", 2, 0, 0, 0)), 1, 0, 0, 0);
}

@Test
void quaternion_product_keeps_the_order() {
  FunTerm i = term("quaternion", 0, 1, 0, 0), j = term("quaternion", 0, 0, 1, 0);
  // Quaternion products depend on order: i*j = k but j*i = -k.
  assert_term("quaternion", run(dlp, "quaternion_product", i, j), 0, 0, 0, 1);
  assert_term("quaternion", run(dlp, "quaternion_product", j, i), 0, 0, 0, -1);
}

@Test
void rotation_to_quaternion() {
  // A half turn about z: w = cos(pi/2) = 0 and z = sin(pi/2) = 1.
  assert_term("quaternion", run(dlp, "rotation_to_quaternion", term("rotation", 0, 0, 1, Math.PI)), 0, 0, 0, 1);
}

@Test
void quaternion_to_rotation_and_its_undefined_axis() {
  assert_term("rotation", run(dlp, "quaternion_to_rotation", term("quaternion", H, 0, 0, H)), 0, 0, 1, Math.PI / 2);
  // The identity quaternion has angle 0 and no defined axis; the expected answer is axis (1,0,0)
  // with angle 0.
  assert_term("rotation", run(dlp, "quaternion_to_rotation", term("quaternion", 1, 0, 0, 0)), 1, 0, 0, 0);
}

@Test
void slerp_in_its_four_branches() {
  FunTerm one = term("quaternion", 1, 0, 0, 0);
  // The inputs' dot product is 0, a right angle apart, so t = 0.5 weights each by
  // sin(pi/4)/sin(pi/2) = H.
  assert_term("quaternion", run(dlp, "slerp", Word.new_flt(0.5), one, term("quaternion", 0, 0, 0, 1)), H, 0, 0, H);
  // Nearly equal: linear weights 1-t and t.
  assert_term("quaternion", run(dlp, "slerp", Word.new_flt(0.25), one, term("quaternion", 0.99999, 0.0045, 0, 0)),
    0.75 + 0.25 * 0.99999, 0.25 * 0.0045, 0, 0);
  // Negative dot: the shorter way, from -one.
  assert_term("quaternion", run(dlp, "slerp", Word.new_flt(0.5), one, term("quaternion", -H, 0, 0, H)),
    -Math.cos(Math.PI / 8), 0, 0, Math.sin(Math.PI / 8));
  // Nearly opposite: linear weights t-1 and t.
  assert_term("quaternion", run(dlp, "slerp", Word.new_flt(0.25), one, term("quaternion", -0.99999, 0.0045, 0, 0)),
    -0.75 - 0.25 * 0.99999, 0.25 * 0.0045, 0, 0);
}

/**
 * Runs unit_quaternion on a vector, for the wrong-term test to watch this process end.
 */
public static void main(String[] args) {
  run(new DLP(), "unit_quaternion", term("vector", 1, 2, 3));
}

@Test
void a_wrong_term_prints_the_method_and_ends_the_process_with_1() throws Exception {
  // The child uses this JVM's java and class path, so it finds the same classes. Merging stderr
  // into stdout captures the message whichever stream it is written to.
  Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
    System.getProperty("java.class.path"), "vectorlib_test").redirectErrorStream(true).start();
  // All output is read before waitFor, so a full pipe cannot block the child.
  String out = new String(child.getInputStream().readAllBytes());
  assertEquals(1, child.waitFor());
  // strip removes the trailing line break.
  assertEquals("vectorlib.unit_quaternion/2 : quaternion/4 expected, found vector(1,2,3)", out.strip());
}
}
