/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: a method of an object, by name
 * and arity.
 */
class MethodDescriptor {
ObjectDescriptor object;
String name;
int arity;

MethodDescriptor(ObjectDescriptor object, String name, int arity) {
  this.object = object;
  this.name = name;
  this.arity = arity;
}

/**
 * Names the method in error messages, e.g. vectorlib.slerp/4.
 */
public String toString() {
  return object.name + "." + name + "/" + arity;
}
}
