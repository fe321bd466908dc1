/**
 * Computes the cross product of the vector terms in ST1 and ST2 and unifies ST3 with the resulting
 * vector/3. Swapping the inputs negates the result.
 */
class vectorlib_vector_cross_product_3 extends vectorCode {
public boolean exec(DLP dlp) {
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2), ST3 = dlp.get_arg(3);

  MethodDescriptor md = vectorlib.vector_cross_product_3;
  vectorlib_xyz u = get_xyz(dlp, md, ST1);
  vectorlib_xyz v = get_xyz(dlp, md, ST2);
  // For example, (1,0,0) crossed with (0,1,0) gives (0,0,1).
  vectorlib_xyz w = vector_cross_product(u,v);

  FltTerm x_aux = Word.new_flt(w.x);
  FltTerm y_aux = Word.new_flt(w.y);
  FltTerm z_aux = Word.new_flt(w.z);

  FunTerm vec_3d = Word.new_fun(vect_sym, x_aux, y_aux, z_aux);

  dlp.unify(ST3, vec_3d);

  return dlp.end_fact();
}
}
