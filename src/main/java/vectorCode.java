/**
 * Shared base for the vectorlib predicates: it reads vector/3, rotation/4 and quaternion/4 terms
 * into double records, builds weighted quaternion terms, and computes dot and cross products. Each
 * reader checks the functor against a template with the same symbol and arity. It then converts
 * every argument with ARG.type_number_to_float, and on a mismatch it ends the process through
 * vec_exception. Subclasses build their results with the same static symbols, so their output can
 * be read back by these methods.
 */
class vectorCode extends Code {
/**
 * Below this value the subclasses treat a sine or cosine gap as zero and switch to fallback
 * formulas rather than divide by it.
 */
static double epsilon = 0.0001;
static SymTerm vect_sym = Word.new_sym("vector");
static SymTerm rota_sym = Word.new_sym("rotation");
static SymTerm quat_sym = Word.new_sym("quaternion");

/**
 * These are the templates for the equal checks, and the number passed is the arity.
 */
static FunTerm vect_fun = Word.new_fun(vect_sym, 3);
static FunTerm rota_fun = Word.new_fun(rota_sym, 4);
static FunTerm quat_fun = Word.new_fun(quat_sym, 4);

/**
 * Prints the descriptor and the message, then exits with status 1, so the caller does not get a
 * record for a malformed term.
 */
public void vec_exception(DLP dlp, MethodDescriptor md, String message) {
  System.out.println(md + " : " + message);
  System.exit(1);
}

public vectorlib_wxyz get_wxyz(DLP dlp, MethodDescriptor md, Word quat_term) {
  // Arguments are taken in w, x, y, z order, so quaternion(1,0,0,2) gives w=1 and z=2.
  if(quat_term.equal(quat_fun)) {
    Word w_term = Word.fun_argi(quat_term, 0);
    Word x_term = Word.fun_argi(quat_term, 1);
    Word y_term = Word.fun_argi(quat_term, 2);
    Word z_term = Word.fun_argi(quat_term, 3);

    double w_val = ARG.type_number_to_float(dlp, md, w_term.type(), w_term);
    double x_val = ARG.type_number_to_float(dlp, md, x_term.type(), x_term);
    double y_val = ARG.type_number_to_float(dlp, md, y_term.type(), y_term);
    double z_val = ARG.type_number_to_float(dlp, md, z_term.type(), z_term);

    return new vectorlib_wxyz(w_val, x_val, y_val, z_val);
  }
  vec_exception(dlp, md, "quaternion/4 expected, found " + quat_term.toString());
  return null;
}

public vectorlib_xyz get_xyz(DLP dlp, MethodDescriptor md, Word vect_term) {
  if(vect_term.equal(vect_fun)) {
    Word x_term = Word.fun_argi(vect_term, 0);
    Word y_term = Word.fun_argi(vect_term, 1);
    Word z_term = Word.fun_argi(vect_term, 2);

    double x_val = ARG.type_number_to_float(dlp, md, x_term.type(), x_term);
    double y_val = ARG.type_number_to_float(dlp, md, y_term.type(), y_term);
    double z_val = ARG.type_number_to_float(dlp, md, z_term.type(), z_term);

    return new vectorlib_xyz(x_val, y_val, z_val);
  }
  vec_exception(dlp, md, "vector/3 expected, found " + vect_term.toString());
  return null;
}

public vectorlib_xyzr get_xyzr(DLP dlp, MethodDescriptor md, Word rota_term) {
  if(rota_term.equal(rota_fun)) {
    Word x_term = Word.fun_argi(rota_term, 0);
    Word y_term = Word.fun_argi(rota_term, 1);
    Word z_term = Word.fun_argi(rota_term, 2);
    Word r_term = Word.fun_argi(rota_term, 3);

    double x_val = ARG.type_number_to_float(dlp, md, x_term.type(), x_term);
    double y_val = ARG.type_number_to_float(dlp, md, y_term.type(), y_term);
    double z_val = ARG.type_number_to_float(dlp, md, z_term.type(), z_term);
    double r_val = ARG.type_number_to_float(dlp, md, r_term.type(), r_term);

    return new vectorlib_xyzr(x_val, y_val, z_val, r_val);
  }
  vec_exception(dlp, md, "rotation/4 expected, found " + rota_term.toString());
  return null;
}

/**
 * Used by slerp: with a=(1,0,0,0), b=(0,1,0,0) and both scales 0.5, it builds
 * quaternion(0.5,0.5,0,0).
 */
public FunTerm set_wxyz(vectorlib_wxyz a, vectorlib_wxyz b, double a_scale, double b_scale) {
  FltTerm w_aux = Word.new_flt(a.w * a_scale + b.w * b_scale);
  FltTerm x_aux = Word.new_flt(a.x * a_scale + b.x * b_scale);
  FltTerm y_aux = Word.new_flt(a.y * a_scale + b.y * b_scale);
  FltTerm z_aux = Word.new_flt(a.z * a_scale + b.z * b_scale);
  return Word.new_fun(quat_sym, w_aux, x_aux, y_aux, z_aux);
}

public float get_scale(DLP dlp, MethodDescriptor md, Word scale_term) {
  return ARG.type_number_to_float(dlp, md, scale_term.type(), scale_term);
}

public double vector_dot_product(vectorlib_xyz u, vectorlib_xyz v) {
  return u.x * v.x + u.y * v.y + u.z * v.z;
}

/**
 * Uses only the x, y, z part and leaves out w, because the quaternion product needs the dot
 * product of the vector parts alone.
 */
public double vector_dot_product(vectorlib_wxyz u, vectorlib_wxyz v) {
  return u.x * v.x + u.y * v.y + u.z * v.z;
}

public vectorlib_xyz vector_cross_product(vectorlib_xyz u, vectorlib_xyz v) {
  double x = u.y * v.z - v.y * u.z;
  double y = u.z * v.x - v.z * u.x;
  double z = u.x * v.y - v.x * u.y;
  return new vectorlib_xyz(x, y, z);
}

/**
 * w is ignored here too, so i=(0,1,0,0) and j=(0,0,1,0) give (0,0,1).
 */
public vectorlib_xyz vector_cross_product(vectorlib_wxyz u, vectorlib_wxyz v) {
  double x = u.y * v.z - v.y * u.z;
  double y = u.z * v.x - v.z * u.x;
  double z = u.x * v.y - v.x * u.y;
  return new vectorlib_xyz(x, y, z);
}

}
