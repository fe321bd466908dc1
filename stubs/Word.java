/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: the base of its terms, with the
 * static calls that build and read them.
 */
abstract class Word {
/**
 * The kinds of term that type() answers.
 */
static final int SYM = 0, FUN = 1, INT = 2, FLT = 3, VAR = 4;

abstract int type();

/**
 * True when this is a compound term with the pattern's name and arity.
 */
boolean equal(FunTerm pattern) {
  return false;
}

/**
 * What the term stands for: a bound variable gives its value, any other term itself.
 */
Word deref() {
  return this;
}

static SymTerm new_sym(String name) {
  return new SymTerm(name);
}

/**
 * A pattern of the name and arity for equal, with no arguments set.
 */
static FunTerm new_fun(SymTerm sym, int arity) {
  return new FunTerm(sym, new Word[arity]);
}

static FunTerm new_fun(SymTerm sym, Word... args) {
  return new FunTerm(sym, args);
}

/**
 * Argument i of a compound term, counted from 0.
 */
static Word fun_argi(Word fun, int i) {
  return ((FunTerm)fun).args[i];
}

static FltTerm new_flt(double value) {
  return new FltTerm(value);
}

static IntTerm new_int(long value) {
  return new IntTerm(value);
}

/**
 * An unbound variable, for a result that a call binds.
 */
static VarTerm new_var() {
  return new VarTerm();
}
}
