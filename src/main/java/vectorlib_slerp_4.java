/**
 * Interpolates between the quaternions in ST2 and ST3 by the factor in ST1 and unifies ST4 with
 * the result. It picks the weights by the sign and size of their 4D dot product.
 */
class vectorlib_slerp_4 extends vectorCode {
public boolean exec(DLP dlp) {
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2), ST3 = dlp.get_arg(3), ST4 = dlp.get_arg(4);

  MethodDescriptor md = vectorlib.slerp_4;
  vectorlib_wxyz u = get_wxyz(dlp, md, ST2);
  vectorlib_wxyz v = get_wxyz(dlp, md, ST3);
  float t = get_scale(dlp, md, ST1);

  // Unlike vector_dot_product, this sum includes w.
  double cos_a = u.x * v.x + u.y * v.y + u.z * v.z + u.w * v.w;

  // With u=(1,0,0,0), v=(0,1,0,0) and t=0.5, cos_a=0 and a=π/2, so both weights are about 0.707.
  if (cos_a >= 0.0 && 1.0 - cos_a > epsilon) {
    double a = Math.acos(cos_a);
    double sin_a = Math.sin(a);
    FunTerm w_x_y_z = set_wxyz(u, v, Math.sin((1.0f - t) * a)/sin_a, Math.sin(t * a)/sin_a);
    dlp.unify(ST4, w_x_y_z);
  } else if(cos_a > 0.0) {
    FunTerm w_x_y_z = set_wxyz(u, v, 1-t, t);
    dlp.unify(ST4, w_x_y_z);
  } else if(cos_a < 0.0 && 1.0 + cos_a > epsilon) {
    double a = Math.acos(-cos_a);
    double sin_a = Math.sin(a);
    FunTerm w_x_y_z = set_wxyz(u, v, -(Math.sin((1.0f - t) * a)/sin_a), Math.sin(t * a)/sin_a);
    dlp.unify(ST4, w_x_y_z);
  } else {
    FunTerm w_x_y_z = set_wxyz(u, v, t-1, t);
    dlp.unify(ST4, w_x_y_z);
  }

  return dlp.end_fact();
}
}
