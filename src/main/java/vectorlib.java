/**
 * Registers the vectorlib object with the DLP runtime, plus one method descriptor per predicate
 * that pairs a slot index, a name and an arity. The exec classes read these static descriptors to
 * label their error messages, so init must run before any of them.
 */
class vectorlib extends Code {
public static ObjectDescriptor object;
public static MethodDescriptor slerp_4;
public static MethodDescriptor vector_dot_product_3;
public static MethodDescriptor vector_cross_product_3;
public static MethodDescriptor unit_quaternion_2;
public static MethodDescriptor quaternion_product_3;
public static MethodDescriptor rotation_to_quaternion_2;
public static MethodDescriptor quaternion_to_rotation_2;

public boolean init(DLP dlp) {
  // Seven matches the number of methods defined below, which use slots 0 through 6.
  object = dlp.define_object("vectorlib".intern(), 0, 7, 0);
  slerp_4 = dlp.define_method(object, 0, "slerp".intern(), 4);
  vector_dot_product_3 = dlp.define_method(object, 1, "vector_dot_product".intern(), 3);
  vector_cross_product_3 = dlp.define_method(object, 2, "vector_cross_product".intern(), 3);
  unit_quaternion_2 = dlp.define_method(object, 3, "unit_quaternion".intern(), 2);
  quaternion_product_3 = dlp.define_method(object, 4, "quaternion_product".intern(), 3);
  rotation_to_quaternion_2 = dlp.define_method(object, 5, "rotation_to_quaternion".intern(), 2);
  quaternion_to_rotation_2 = dlp.define_method(object, 6, "quaternion_to_rotation".intern(), 2);
  return true;
}
}
