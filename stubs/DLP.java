import java.util.HashMap;

/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: the engine that loads an
 * object's class, keeps what its init defines, and runs each call through the class of the method.
 */
class DLP {
HashMap<String, ObjectDescriptor> objects = new HashMap<>();
Word[] args;
boolean unified;

/**
 * Defines an object with room for count methods. The two other numbers are the runtime's own and
 * unused here.
 */
public ObjectDescriptor define_object(String name, int first, int count, int last) {
  ObjectDescriptor object = new ObjectDescriptor(name, count);
  objects.put(name, object);
  return object;
}

public MethodDescriptor define_method(ObjectDescriptor object, int index, String name, int arity) {
  return object.methods[index] = new MethodDescriptor(object, name, arity);
}

/**
 * Argument i of the current call, counted from 1, read through a bound variable to its value.
 */
public Word get_arg(int i) {
  return args[i - 1].deref();
}

/**
 * Binds an unbound variable to the other term; else compares the two, and a mismatch makes the call
 * fail.
 */
public void unify(Word a, Word b) {
  a = a.deref();
  b = b.deref();
  if(a instanceof VarTerm) {
    ((VarTerm)a).value = b;
  } else if(b instanceof VarTerm) {
    ((VarTerm)b).value = a;
  } else {
    unified &= a.toString().equals(b.toString());
  }
}

/**
 * Ends a builtin: true when every unify of the call held.
 */
public boolean end_fact() {
  return unified;
}

/**
 * Runs object.method(args...). The first call for an object loads the class of that name and runs
 * its init; a call runs the class object_method_arity only when init defined the method with that
 * arity, and fails otherwise.
 */
public boolean call(String object, String method, Word... args) {
  if(!objects.containsKey(object)) {
    load(object).init(this);
  }
  for(MethodDescriptor md : objects.get(object).methods) {
    if(md != null && md.name.equals(method) && md.arity == args.length) {
      this.args = args;
      unified = true;
      return load(object + "_" + method + "_" + args.length).exec(this);
    }
  }
  return false;
}

static Code load(String class_name) {
  try {
    return (Code)Class.forName(class_name).getDeclaredConstructor().newInstance();
  } catch(ReflectiveOperationException e) {
    throw new RuntimeException(e);
  }
}
}
