/**
 * Unifies ST3 with the float dot product of the vector terms in ST1 and ST2, so (1,2,3) and
 * (4,5,6) give 32.
 */
class vectorlib_vector_dot_product_3 extends vectorCode {
public boolean exec(DLP dlp) {
  Word ST1 = dlp.get_arg(1), ST2 = dlp.get_arg(2), ST3 = dlp.get_arg(3);

  MethodDescriptor md = vectorlib.vector_dot_product_3;
  vectorlib_xyz u = get_xyz(dlp, md, ST1);
  vectorlib_xyz v = get_xyz(dlp, md, ST2);

  dlp.unify(ST3, Word.new_flt(vector_dot_product(u,v)));

  return dlp.end_fact();
}
}
