/**
 * Scales the quaternion in ST1 to unit length and unifies ST2 with the result.
 */
class vectorlib_unit_quaternion_2 extends vectorCode {
public boolean exec(DLP dlp) {
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2);

  MethodDescriptor md = vectorlib.unit_quaternion_2;
  vectorlib_wxyz u = get_wxyz(dlp, md, ST1);

  // For (0,3,4,0) the factor is 1/5, giving (0,0.6,0.8,0). An all-zero input makes the factor
  // Infinity and each component NaN.
  double norm = 1.0 / Math.sqrt(u.w * u.w + u.x * u.x + u.y * u.y + u.z * u.z);

  FltTerm w_aux = Word.new_flt(norm * u.w);
  FltTerm x_aux = Word.new_flt(norm * u.x);
  FltTerm y_aux = Word.new_flt(norm * u.y);
  FltTerm z_aux = Word.new_flt(norm * u.z);

  FunTerm w_x_y_z = Word.new_fun(quat_sym, w_aux, x_aux, y_aux, z_aux);

  dlp.unify(ST2, w_x_y_z);

  return dlp.end_fact();
}
}
