/**
 * Converts the quaternion in ST1 to rotation(x, y, z, angle) in ST2, with angle 2*acos(w) and the
 * axis equal to the vector part divided by sin(acos(w)).
 */
class vectorlib_quaternion_to_rotation_2 extends vectorCode {
public boolean exec(DLP dlp) {
  double x_aux,y_aux,z_aux;
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2);

  MethodDescriptor md = vectorlib.quaternion_to_rotation_2;
  vectorlib_wxyz q = get_wxyz(dlp, md, ST1);

  double acos_w_2 = 2.0 * Math.acos(q.w);
  double sin_acos_w = Math.sin(acos_w_2/2.0);

  // When the sine is below epsilon, w is near ±1 and there is no defined axis, so the x axis is
  // used: quaternion(1,0,0,0) gives rotation(1,0,0,0).
  if (Math.abs(sin_acos_w) >= epsilon) {
    x_aux = q.x / sin_acos_w;
    y_aux = q.y / sin_acos_w;
    z_aux = q.z / sin_acos_w;
  }
  else {
    x_aux = 1.0; y_aux = 0.0; z_aux = 0.0;
  }

  FltTerm x_term = Word.new_flt(x_aux);
  FltTerm y_term = Word.new_flt(y_aux);
  FltTerm z_term = Word.new_flt(z_aux);
  FltTerm arg_term = Word.new_flt(acos_w_2);

  FunTerm x_y_z_arg = Word.new_fun(rota_sym, x_term, y_term, z_term, arg_term);

  dlp.unify(ST2, x_y_z_arg);
  
  return dlp.end_fact();
}
}
