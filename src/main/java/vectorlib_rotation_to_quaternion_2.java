/**
 * Converts rotation(x, y, z, angle) in ST1 to quaternion(cos(angle/2), axis*sin(angle/2)) in ST2.
 * The result has unit length only if the axis does.
 */
class vectorlib_rotation_to_quaternion_2 extends vectorCode {
public boolean exec(DLP dlp) {
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2);

  MethodDescriptor md = vectorlib.rotation_to_quaternion_2;
  vectorlib_xyzr r = get_xyzr(dlp, md, ST1);

  double sin_arg_2 = Math.sin(r.r/2.0);

  // rotation(0,0,1,π) gives quaternion(0,0,0,1), up to the rounding of cos(π/2).
  FltTerm w_aux = Word.new_flt(Math.cos(r.r / 2.0));
  FltTerm x_aux = Word.new_flt(r.x * sin_arg_2);
  FltTerm y_aux = Word.new_flt(r.y * sin_arg_2);
  FltTerm z_aux = Word.new_flt(r.z * sin_arg_2);

  FunTerm w_x_y_z = Word.new_fun(quat_sym, w_aux, x_aux, y_aux, z_aux);

  dlp.unify(ST2, w_x_y_z);
  
  return dlp.end_fact();
}
}
