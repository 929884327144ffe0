/*
 * Declares an empty class with no fields or methods.
 */
package com.torrirel.rongdu.model;

public class CModel {
}
