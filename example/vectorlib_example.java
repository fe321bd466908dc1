import java.util.Arrays;

/**
 * Plays the host's part for vectorlib: runs one goal of each builtin through the runtime stand-in
 * and prints the goal with what its result variable X is bound to.
 */
class vectorlib_example {
/**
 * Builds name(values...): an Integer becomes an integer term, any other number a float term.
 */
static FunTerm term(String name, Number... values) {
  Word[] args = new Word[values.length];
  for(int i = 0; i < values.length; i++) {
    // Only an Integer becomes an integer term, so term("rotation", 0, 0, 1, Math.PI) gives three
    // integer arguments and one float.
    args[i] = values[i] instanceof Integer ? Word.new_int(values[i].intValue()) : Word.new_flt(values[i].doubleValue());
  }
  return Word.new_fun(Word.new_sym(name), args);
}

/**
 * Calls vectorlib.method(inputs..., X), prints the goal and X, and gives what X is bound to.
 */
static Word run(DLP dlp, String method, Word... inputs) {
  // X is unbound until the builtin binds it through unify; a call that fails leaves it unbound,
  // and it then prints as _.
  Word x = Word.new_var();
  // copyOf pads the new last slot with null, and the next line puts X there. A goal with n inputs
  // therefore has arity n+1, the arity that call matches: slerp's three inputs make slerp/4.
  Word[] args = Arrays.copyOf(inputs, inputs.length + 1);
  args[inputs.length] = x;
  StringBuilder goal = new StringBuilder(method + "(");
  // Each input is followed by a comma, so appending "X)" closes the goal, e.g.
  // vector_dot_product(vector(1,2,3),vector(4,5,6),X).
  for(Word input : inputs) {
    goal.append(input).append(",");
  }
  dlp.call("vectorlib", method, args);
  System.out.println(goal + "X): X = " + x);
  // deref returns the bound term itself, so callers can read its name and arguments.
  return x.deref();
}

public static void main(String[] args) {
  DLP dlp = new DLP();
  // h = sqrt(0.5), about 0.7071, so quaternion(h,0,0,h) is a quarter turn about z: 2*acos(h) =
  // pi/2.
  double h = Math.sqrt(0.5);
  run(dlp, "vector_dot_product", term("vector", 1, 2, 3), term("vector", 4, 5, 6));
  run(dlp, "vector_cross_product", term("vector", 1, 0, 0), term("vector", 0, 1, 0));
  run(dlp, "unit_quaternion", term("quaternion", 2, 0, 0, 0));
  run(dlp, "quaternion_product", term("quaternion", 0, 1, 0, 0), term("quaternion", 0, 0, 1, 0));
  run(dlp, "rotation_to_quaternion", term("rotation", 0, 0, 1, Math.PI));
  run(dlp, "quaternion_to_rotation", term("quaternion", h, 0, 0, h));
  // slerp takes t first; t = 0.5 gives the point halfway between the two quaternions.
  run(dlp, "slerp", Word.new_flt(0.5), term("quaternion", 1, 0, 0, 0), term("quaternion", 0, 0, 0, 1));
}
}
