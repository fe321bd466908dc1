/**
 * Multiplies the quaternion in ST1 by the one in ST2 and unifies ST3 with the quaternion/4 result.
 */
class vectorlib_quaternion_product_3 extends vectorCode {
public boolean exec(DLP dlp) {
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2), ST3 = dlp.get_arg(3);

  MethodDescriptor md = vectorlib.quaternion_product_3;
  vectorlib_wxyz q1 = get_wxyz(dlp, md, ST1);
  vectorlib_wxyz q2 = get_wxyz(dlp, md, ST2);

  /* the formulation of quaternion product uses dot product and cross product */
  double dot_q1_q2 = vector_dot_product(q1,q2);
  vectorlib_xyz cross_q1_q2 = vector_cross_product(q1,q2);

  // Hamilton product: w = w1*w2 - v1·v2 and v = w1*v2 + w2*v1 + v1×v2. For i times j, with
  // (0,1,0,0) and (0,0,1,0), the dot is 0 and the cross is (0,0,1), giving k = (0,0,0,1); swapping
  // the inputs gives -k.
  FltTerm w_aux = Word.new_flt(q1.w * q2.w - dot_q1_q2);
  FltTerm x_aux = Word.new_flt(q1.w * q2.x + q2.w * q1.x + cross_q1_q2.x);
  FltTerm y_aux = Word.new_flt(q1.w * q2.y + q2.w * q1.y + cross_q1_q2.y);
  FltTerm z_aux = Word.new_flt(q1.w * q2.z + q2.w * q1.z + cross_q1_q2.z);

  FunTerm w_x_y_z = Word.new_fun(quat_sym, w_aux, x_aux, y_aux, z_aux);

  dlp.unify(ST3, w_x_y_z);

  return dlp.end_fact();
}
}
