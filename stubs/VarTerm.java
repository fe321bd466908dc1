/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: a variable, unbound until a
 * unify binds it.
 */
class VarTerm extends Word {
Word value;

int type() {
  return VAR;
}

Word deref() {
  return value == null ? this : value.deref();
}

public String toString() {
  return value == null ? "_" : value.toString();
}
}
