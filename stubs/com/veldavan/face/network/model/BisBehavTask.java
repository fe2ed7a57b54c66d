// Stand-in for the face-verification SDK's network model: one task of the behaviour log.
package com.veldavan.face.network.model;

public class BisBehavTask {
}
