package com.server.auditor.ssh.client

import android.net.Uri
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.view.SimpleDraweeView

/** True when the view's controller requests the same image as a controller built for [uri]. */
fun SimpleDraweeView.requests(uri: Uri): Boolean {
    val expected = Fresco.newDraweeControllerBuilder().setUri(uri).build()
    // A missing controller gives false; a controller not built by the Fresco pipeline makes the
    // cast throw ClassCastException.
    return (controller as PipelineDraweeController?)?.isSameImageRequest(expected) == true
}

fun SimpleDraweeView.requestsResource(resId: Int) = requests(UriUtil.getUriForResourceId(resId))
