/*
 * Stand-in for Sand's face-verification SDK (com.sand.facebodywill), which no reachable registry
 * serves: the outcome of a face-body check.
 */
package com.sand.facebodywill.api;

public interface SandFaceBodyCheckListener extends FaceCheck.Listener {
}
