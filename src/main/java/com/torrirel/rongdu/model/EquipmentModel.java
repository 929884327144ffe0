package com.torrirel.rongdu.model;

/**
 * Named as a type by the customer-service screen; it carries nothing.
 */
public class EquipmentModel {
}
