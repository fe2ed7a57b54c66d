// Stand-in for the face-verification SDK's config model: solution-level settings.
package com.veldavan.face.config;

public class SolutionConfig {
    public NavigatePage navi;
}
