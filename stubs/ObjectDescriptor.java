/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: an object that an init defined,
 * with its methods by index.
 */
class ObjectDescriptor {
String name;
MethodDescriptor[] methods;

ObjectDescriptor(String name, int count) {
  this.name = name;
  methods = new MethodDescriptor[count];
}
}
