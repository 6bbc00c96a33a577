/*
 * Hilt entry point in the singleton component that exposes ConfigProvider's AuthRepository getter,
 * with ResponseHelper as its originating class.
 */
package com.brarofen.master.utils;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ResponseHelper.class)
public interface ResponseApi extends ResponseHelper.ConfigProvider {
}
