/*
 * Marker type with no methods; it makes any type that implements it Serializable.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;

public interface LabelWithIcon extends Serializable {
}
