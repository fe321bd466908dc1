/**
 * A vector(X,Y,Z), or the x, y, z part of a quaternion, as doubles.
 */
class vectorlib_xyz {
/**
 * Public and mutable; the values are kept exactly as given.
 */
public double x, y, z;

public vectorlib_xyz(double x, double y, double z) {
  this.x = x;
  this.y = y;
  this.z = z;
}
}
