package com.quavovan.data.model
