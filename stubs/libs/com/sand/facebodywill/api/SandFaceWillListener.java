/*
 * Stand-in for Sand's face-verification SDK (com.sand.facebodywill), which no reachable registry
 * serves: the outcome of a will (intent) check.
 */
package com.sand.facebodywill.api;

public interface SandFaceWillListener extends FaceCheck.Listener {
}
