/*
 * Routes one-argument callbacks from several unrelated areas through a single Function1, using the
 * kind fixed at construction to pick the target. The areas are sharing requests, byte formatting,
 * pair-permission state, coroutine debugging, serial descriptors and JSON objects. Each branch
 * casts the input to the type its target needs, so pairing a kind with the wrong input type fails
 * with ClassCastException. The only state held is kind, so one instance per kind can be reused
 * freely.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels;

import com.quavovan.data.model.SharingRequest;
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairState;
import com.quavovan.presentation.feature.sharing.composables.ShareScreenKt;
import com.quavovan.presentation.utility.security.SecurityUtil;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class ViewModelCallbackRouter implements Function1 {
    /**
     * Kinds 0 through 9 have their own branch. Any other value, including negatives, falls to the
     * default branch and must receive a Map.Entry.
     */
    public final int kind;

    public ViewModelCallbackRouter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object input) {
        // Cases appear out of numeric order, but a switch matches by value, so the order has no
        // effect on which branch runs.
        switch (kind) {
            case 2: {
                // For kind 2, the sharing request is passed whole to contactKey and its result is
                // returned unchanged.
                final SharingRequest request = (SharingRequest)input;
                return ShareScreenKt.contactKey(request);
            }

            case 3: {
                final Byte value = (Byte)input;
                return SecurityUtil.formatHexByte(value);
            }
            
            // Kinds 1 and 0 both take the current RequestPermissionsToPairState and return what a
            // static view model function derives from it. No view model instance is involved.
            case 1: {
                final RequestPermissionsToPairState state = (RequestPermissionsToPairState)input;
                return RequestPermissionsToPairViewModel.resetState(state);
            }
            
            case 5: {
                final CoroutineContext.Element element = (CoroutineContext.Element)input;
                return ((ExecutorCoroutineDispatcher.Key) null).a(element);
            }
            
            case 4: {
                final CoroutineContext.Element element = (CoroutineContext.Element)input;
                return ((CoroutineDispatcher.Key) null).a(element);
            }
            
            case 0: {
                final RequestPermissionsToPairState state = (RequestPermissionsToPairState)input;
                return RequestPermissionsToPairViewModel.dismissedState(state);
            }
            
            case 6: {
                // Kind 6 passes a CoroutineOwner to DebugProbesImpl.b.
                final DebugProbesImpl.CoroutineOwner owner = (DebugProbesImpl.CoroutineOwner)input;
                return DebugProbesImpl.b(owner);
            }
            
            case 7: {
                // Kinds 7, 8 and 9 all receive a ClassSerialDescriptorBuilder. Kinds 7 and 8
                // forward it to SerialDescriptorsKt, and kind 9 forwards it to
                // JsonElementSerializer.
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)input;
                return SerialDescriptorsKt.a(builder);
            }
            
            case 8: {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)input;
                return SerialDescriptorsKt.b(builder);
            }
            
            case 9: {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)input;
                return JsonElementSerializer.a(builder);
            }
            
            // For example, kind 10 or kind -1 casts the input to Map.Entry and passes it to
            // JsonObject.a.
            default: {
                final Map.Entry entry = (Map.Entry)input;
                return JsonObject.a(entry);
            }
        }
    }
}
