package com.torrirel.rongdu.model;

/**
 * Declares no fields or methods, so its instances carry no state.
 */
public class CModel {
}
