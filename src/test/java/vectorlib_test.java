import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * Runs each vectorlib builtin through the runtime stand-in, as a host calls it.
 */
class vectorlib_test {
static final double H = Math.sqrt(0.5);

DLP dlp = new DLP();

/**
 * Builds name(values...): an Integer becomes an integer term, any other number a float term.
 */
static FunTerm term(String name, Number... values) {
  Word[] args = new Word[values.length];
  for(int i = 0; i < values.length; i++) {
    args[i] = values[i] instanceof Integer ? Word.new_int(values[i].intValue()) : Word.new_flt(values[i].doubleValue());
  }
  return Word.new_fun(Word.new_sym(name), args);
}

/**
 * Calls vectorlib.method(inputs..., X) and gives what X is bound to.
 */
Word call(String method, Word... inputs) {
  Word x = Word.new_var();
  Word[] args = Arrays.copyOf(inputs, inputs.length + 1);
  args[inputs.length] = x;
  assertTrue(dlp.call("vectorlib", method, args));
  return x.deref();
}

/**
 * Checks that result is name(expected...) of floats, within the precision that inputs are read in.
 */
static void assert_term(String name, Word result, double... expected) {
  assertTrue(result.equal(Word.new_fun(Word.new_sym(name), expected.length)), result.toString());
  for(int i = 0; i < expected.length; i++) {
    assertEquals(expected[i], ((FltTerm)Word.fun_argi(result, i)).value, 1e-6, result.toString());
  }
}

@Test
void vector_dot_product() {
  assertEquals("32.0", call("vector_dot_product", term("vector", 1, 2, 3), term("vector", 4, 5, 6)).toString());
}

@Test
void vector_cross_product() {
  assert_term("vector", call("vector_cross_product", term("vector", 1, 0, 0), term("vector", 0, 1, 0)), 0, 0, 1);
}

@Test
void unit_quaternion() {
  assert_term("quaternion", call("unit_quaternion", term("quaternion", 2, 0, 0, 0)), 1, 0, 0, 0);
}

@Test
void quaternion_product_keeps_the_order() {
  FunTerm i = term("quaternion", 0, 1, 0, 0), j = term("quaternion", 0, 0, 1, 0);
  assert_term("quaternion", call("quaternion_product", i, j), 0, 0, 0, 1);
  assert_term("quaternion", call("quaternion_product", j, i), 0, 0, 0, -1);
}

@Test
void rotation_to_quaternion() {
  assert_term("quaternion", call("rotation_to_quaternion", term("rotation", 0, 0, 1, Math.PI)), 0, 0, 0, 1);
}

@Test
void quaternion_to_rotation_and_its_undefined_axis() {
  assert_term("rotation", call("quaternion_to_rotation", term("quaternion", H, 0, 0, H)), 0, 0, 1, Math.PI / 2);
  assert_term("rotation", call("quaternion_to_rotation", term("quaternion", 1, 0, 0, 0)), 1, 0, 0, 0);
}

@Test
void slerp_in_its_four_branches() {
  FunTerm one = term("quaternion", 1, 0, 0, 0);
  assert_term("quaternion", call("slerp", Word.new_flt(0.5), one, term("quaternion", 0, 0, 0, 1)), H, 0, 0, H);
  // Nearly equal: linear weights 1-t and t.
  assert_term("quaternion", call("slerp", Word.new_flt(0.25), one, term("quaternion", 0.99999, 0.0045, 0, 0)),
    0.75 + 0.25 * 0.99999, 0.25 * 0.0045, 0, 0);
  // Negative dot: the shorter way, from -one.
  assert_term("quaternion", call("slerp", Word.new_flt(0.5), one, term("quaternion", -H, 0, 0, H)),
    -Math.cos(Math.PI / 8), 0, 0, Math.sin(Math.PI / 8));
  // Nearly opposite: linear weights t-1 and t.
  assert_term("quaternion", call("slerp", Word.new_flt(0.25), one, term("quaternion", -0.99999, 0.0045, 0, 0)),
    -0.75 - 0.25 * 0.99999, 0.25 * 0.0045, 0, 0);
}
}
